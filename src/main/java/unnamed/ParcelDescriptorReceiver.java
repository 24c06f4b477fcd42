/*
 * Specializes ReceiverBase for ParcelFileDescriptor by passing the context and that class to its
 * constructor.
 */
package unnamed;

import android.content.Context;
import android.os.ParcelFileDescriptor;

public final class ParcelDescriptorReceiver extends ReceiverBase {
    public ParcelDescriptorReceiver(Context context) {
        super(context, ParcelFileDescriptor.class);
    }
}
