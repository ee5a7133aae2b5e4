package event;

public class RefreshEvent2 {
}
