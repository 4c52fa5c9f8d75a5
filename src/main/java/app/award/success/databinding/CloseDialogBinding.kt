package app.award.success.databinding

/** The ad dialog binding, under the name that the close countdown reads its close view from. */
typealias CloseDialogBinding = app.award.success.databinding.AdDialogBinding
