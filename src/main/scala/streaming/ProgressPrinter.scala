/*
 * Holds a throughput sample and prints mapper throughput to standard output.
 */
package streaming

case class Throughput(identifier: String, throughput: Double)

object ProgressPrinter {
  def updateMapperThroughput(throughput: Double) = println("mapper throughput: " + throughput)
}
