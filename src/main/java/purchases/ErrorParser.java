package purchases;

public final class ErrorParser {
    public static t5.r_2 parse(l6.c0_2 response) {
        return new t5.r_2(response.a().optJSONObject("subscriber"));
    }
}
