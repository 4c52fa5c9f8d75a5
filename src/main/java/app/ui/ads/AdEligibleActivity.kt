package app.ui.ads

// Marks an activity on which the battery ad may show when the app comes back to the front.
interface AdEligibleActivity
