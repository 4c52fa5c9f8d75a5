// Stand-in for the ByteDance content (DP) SDK, which no registry serves: the base type of the views that its
// presenters are attached to.
package sdk.dp.core.impl.base.mvp;

public interface ActionListener {
}
