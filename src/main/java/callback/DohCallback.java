package callback;

/** Takes the DNS-over-HTTPS server chosen in the DoH dialog. */
public interface DohCallback {

    /**
     * url is the chosen server's address, passed as text.
     */
    void setDoh(String url);
}
