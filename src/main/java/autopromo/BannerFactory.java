package autopromo;

/**
 * Makes the self-promotion banner's binder.
 */
public interface BannerFactory {
}
