package purchases;

public final class ErrorParser {
}
