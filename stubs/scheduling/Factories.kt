// Stands in for the event transport runtime's scheduler factories (renamed): plain holders of their dependencies.
package scheduling

class DefaultSchedulerFactory(vararg val dependencies: Any?)

class SchedulerConfigFactory

class WorkSchedulerFactory(vararg val dependencies: Any?)
