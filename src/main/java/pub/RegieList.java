package pub;

/**
 * An ad network ("regie") name, or a comma-separated list of them in rotation order.
 */
public final class RegieList {
    public final String regie;

    public RegieList(String regie) {
        this.regie = regie;
    }

    public String getRegie() {
        return regie;
    }

    @Override
    public String toString() {
        return regie;
    }
}
