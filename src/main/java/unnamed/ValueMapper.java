/*
 * Function that casts its input to String and otherwise ignores it. It returns a new FlagValue
 * wrapping a zzpg built from the stored flagType and configStore, and marks the shared flagHolder
 * as applied on every call.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzlk;
import com.google.android.gms.internal.measurement.zzpg;

import java.util.function.Function;

public final class ValueMapper implements Function {
  public final zzlk flagType;
  public final ConfigStore configStore;
  public final FlagHolder flagHolder;

  public ValueMapper(zzlk flagType, ConfigStore configStore, FlagHolder flagHolder) {
    this.flagType = flagType;
    this.configStore = configStore;
    this.flagHolder = flagHolder;
  }

  @Override
  public final Object apply(Object input) {
    String key = (String) input;
    FlagValue result = new FlagValue(new zzpg(this.flagType, this.configStore));
    this.flagHolder.applied = true;
    return result;
  }
}
