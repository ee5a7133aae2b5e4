package event;

public class CloseActivityEvent2 {
}
