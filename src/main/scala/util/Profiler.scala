/*
 * Holds a timed profile record and prints it to standard output.
 */
package util

case class ProfileRecord(id: String, startTime: Long, endTime: Long)

object Profiler {
  def recordProfile(record: ProfileRecord) = println("profile: " + record)
}
