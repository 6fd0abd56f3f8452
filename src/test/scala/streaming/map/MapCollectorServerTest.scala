/*
 * Checks what a collector actor prints for given messages.
 */
package streaming.map

import akka.actor.ActorSystem
import akka.testkit.TestActorRef
import java.io.ByteArrayOutputStream
import streaming.Throughput

class MapCollectorServerTest {
  implicit val system = ActorSystem()
  val server = TestActorRef(new MapCollectorServer(System.currentTimeMillis))

  /**
   * TestActorRef handles messages on the calling thread, so the buffer holds all output.
   */
  def printed(messages: Any*) = {
    val out = new ByteArrayOutputStream
    Console.withOut(out) { messages.foreach(server ! _) }
    out.toString.trim
  }

  def testSumCountsEachMapperOnce() {
    // Latest value per mapper: 20 for m1 plus 5 for m2 gives 25.
    assert(printed(Throughput("m1", 10), Throughput("m2", 5), Throughput("m1", 20)) endsWith "throughput: 25.0")
  }

  def testProfileEndsAfterServerStart() {
    // The end time must be one to four digits.
    assert(printed(("mapper_finished", "m1", 7L)) matches """profile: ProfileRecord\(m1,7,\d{1,4}\)""")
  }

  def testNullIdentifierIsAnError() {
    assert(scala.util.Try(server.receive(Throughput(null, 1))).isFailure)
  }
}
