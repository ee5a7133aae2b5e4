package event;

/**
 * The send station chosen in the station list.
 */
public class SendStationEditEvent {
    private long stationId;

    public SendStationEditEvent(long stationId) {
        this.stationId = stationId;
    }

    public long getStationId() {
        return stationId;
    }
}
