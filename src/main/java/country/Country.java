package country;

/** A supported content country, by ISO code. */
public class Country {
    public final String code;

    public Country(String code) {
        this.code = code;
    }
}
