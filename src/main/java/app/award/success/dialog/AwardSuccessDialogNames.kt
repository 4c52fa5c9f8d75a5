package app.award.success.dialog

// The task that closes the award dialog when its reward ad is gone, handing the closed result on (DismissRunnable),
// under the name that AwardSuccessDialog runs it by.
internal typealias AwardDismissTask = DismissRunnable
