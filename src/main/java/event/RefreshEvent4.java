package event;

public class RefreshEvent4 {
}
