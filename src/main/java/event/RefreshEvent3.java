package event;

public class RefreshEvent3 {
}
