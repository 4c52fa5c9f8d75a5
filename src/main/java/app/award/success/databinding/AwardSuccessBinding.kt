package app.award.success.databinding

/** The award dialog's binding, under the name that its gold updater reads it by. */
typealias AwardSuccessBinding = app.module.lib.common.databinding.AwardSuccessBinding
