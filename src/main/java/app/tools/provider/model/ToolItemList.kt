/*
 * Wraps a nullable, reassignable list of ToolItem values, so null and an empty list stay distinct
 * states.
 */
package app.tools.provider.model

data class ToolItemList(
  var items: List<ToolItem>?
)
