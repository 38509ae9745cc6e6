package app.ui.callbacks

/** Marks the screens of the first-run intro (onboarding pager, permission screen). */
interface OnboardingCallbacks
