package app.shared.common.base.helper.step

// The step runner of app.base.helper under the name that these callers use.
typealias StepRunner = app.base.helper.StepRunner
