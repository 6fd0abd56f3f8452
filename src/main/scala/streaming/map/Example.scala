/*
 * Sends a collector actor throughput samples and a finish message, then shuts down.
 */
package streaming.map

import akka.actor.{ActorSystem, Props}
import scala.concurrent.Await
import scala.concurrent.duration._
import streaming.Throughput

object Example extends App {
  val system = ActorSystem()
  val server = system.actorOf(Props(new MapCollectorServer(System.currentTimeMillis)))
  server ! Throughput("mapper1", 10)
  server ! Throughput("mapper2", 5)
  server ! Throughput("mapper1", 20)
  server ! ("mapper_finished", "mapper1", 0L)
  // Waits up to five seconds for the actor to stop before terminating the system.
  Await.ready(akka.pattern.gracefulStop(server, 5.seconds), 5.seconds)
  system.terminate()
}
