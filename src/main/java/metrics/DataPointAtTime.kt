/*
 * Holds one sample: a float value with its long timestamp, both mutable.
 */
package metrics

data class DataPointAtTime(var time: Long, var dataPoint: Float)
