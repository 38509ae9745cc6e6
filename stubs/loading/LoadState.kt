// Stands in for a library's load states (renamed): idle, initial, in progress at a level, completed.
package loading

sealed class LoadState(val level: Int)

class IdleState : LoadState(0)

object InitialState : LoadState(0)

class ProgressState(level: Int) : LoadState(level)

class CompletedState : LoadState(Int.MAX_VALUE)
