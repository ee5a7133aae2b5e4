package event;

public class DataRefreshEvent2 {
}
