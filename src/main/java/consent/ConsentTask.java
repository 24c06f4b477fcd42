package consent;

/**
 * At start, and when fresh parameters arrive, asks for consent where it is required and not answered yet.
 */
public final class ConsentTask {

    public ConsentTask(ConsentManager consentManager) {
        if (consentManager.isRequired() && !consentManager.isAnswered()) {
            consentManager.showForm(consentManager.activity);
        }
    }
}
