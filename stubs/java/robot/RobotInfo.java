// Stand-in for the remote-robot client library (vendor unknown, not on Maven Central): the robot's identity.
package robot;

public class RobotInfo {
    private final String id;

    public RobotInfo(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
