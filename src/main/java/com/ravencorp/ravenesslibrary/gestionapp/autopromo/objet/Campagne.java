package com.ravencorp.ravenesslibrary.gestionapp.autopromo.objet;

/**
 * A self-promotion campaign of the app-management API: its interstitial and banner texts and the
 * link that counts its impressions. has is false when there is no campaign.
 */
public class Campagne {
    public boolean has;
    public Promo promo_inter = new Promo();
    public Promo promo_banner = new Promo();
    public String link_impression = "";

    /**
     * Texts of a promotion (HTML allowed) and the link it opens.
     */
    public static class Promo {
        public String titre = "";
        public String message = "";
        public String cta_text = "";
        public String sous_titre = "";
        public String link = "";
    }
}
