package html;

import org.jsoup.Connection;
import org.jsoup.Jsoup;

/** Fetches web pages for the older version's store-page version check, through jsoup. */
public class HtmlClient {
    /** A connection to url that reads its page with get(), waiting up to ten seconds. */
    public static Connection connect(String url) {
        // The timeout is in milliseconds. A page slower than ten seconds makes get() throw instead
        // of blocking.
        return Jsoup.connect(url).timeout(10_000);
    }
}
