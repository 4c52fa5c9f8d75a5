package phrase.viewmodel

import app.award.dialog.AwardDialog

// The award dialog itself under the lazy-value name that ClaimRewardLambda reads it by.

internal val AwardDialog.value: AwardDialog
    get() = this
