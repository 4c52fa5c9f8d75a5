package app.syntax.tree;

/** A referenced source that is an element, as RefNode.getElement gives it. */
public interface Element2 extends BasePresenter
{
}
