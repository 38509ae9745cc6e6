package base

/** Marks the headless helper components (such as the permission fragment). */
interface BaseComponent
