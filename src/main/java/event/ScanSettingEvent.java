package event;

/**
 * The saved scan settings, as the JSON config value.
 */
public class ScanSettingEvent {
    public String configValue;

    public ScanSettingEvent(String configValue) {
        this.configValue = configValue;
    }
}
