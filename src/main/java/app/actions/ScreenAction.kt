package app.actions

/** An action a premium-helper screen dispatches to its view model, by id. */
class ScreenAction(val id: Int)
