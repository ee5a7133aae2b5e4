// Stand-in for the remote-robot NATS client library (vendor unknown, not on Maven Central; io.nats:jnats has no
// such API). There is no robot broker here, so connecting fails: connectNew and connectByUuid answer
// null (no robot) and isConnected answers false.
package nats;

import robot.RobotInfo;

public class NatsConnection {
    public RobotInfo connectNew() {
        return null;
    }

    public RobotInfo connectByUuid(String uuid) {
        return null;
    }

    public boolean isConnected() {
        return false;
    }

    public void close() throws Exception {
    }
}
