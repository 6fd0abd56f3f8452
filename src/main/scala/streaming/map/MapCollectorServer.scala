package streaming.map

import akka.actor.Actor
import scala.compat.Platform
import streaming.{ProgressPrinter, Throughput}
import util.{ProfileRecord, Profiler}

/**
 * Collects and aggregates the throughput of the individual mappers and sends it to the ProgressPrinter.
 * As well it records the profile information of each mapper and sends it to the Profiler.
 */
class MapCollectorServer(startTime: Long) extends Actor {

  private var mapCollectorsThroughput = Map.empty[String, Double]

  def receive = {
    // Throughput with a null identifier falls to the error case.
    case throughput: Throughput if throughput.identifier != null =>
      // A repeated identifier replaces its earlier value, so the sum counts each mapper once.
      mapCollectorsThroughput += throughput.identifier -> throughput.throughput
      printThroughputInformation()
    case ("mapper_finished", id: String, startTime: Long) =>
      // The message's startTime shadows the field, so this.startTime makes the end time relative
      // to server start.
      Profiler.recordProfile(ProfileRecord(id, startTime, Platform.currentTime - this.startTime))
    case message => error("don't know how to handle message: " + message)
  }

  private def printThroughputInformation() {
    var mapperThroughput = 0d
    for(entry <- mapCollectorsThroughput) {
      mapperThroughput += entry._2
    }
    ProgressPrinter.updateMapperThroughput(mapperThroughput)
  }
}
