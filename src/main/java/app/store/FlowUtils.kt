/*
 * Collects the source, letting each callback call emit on its collector.
 */
package app.store

internal suspend fun SuspendSource.collectWith(): Any? = collect { collector, _ ->
    collector.emit()
}
