/*
 * Immutable value object holding an architecture, a library name and a build id, returned through
 * the getters of CrashReport.ExitInfo.BuildIdMappingBase. Equality and hashing use exactly these
 * three strings.
 */
package unnamed;

public final class BuildIdMapping extends CrashReport.ExitInfo.BuildIdMappingBase {
  public final String arch;
  public final String libraryName;
  public final String buildId;

  public BuildIdMapping(String arch, String libraryName, String buildId) {
    this.arch = arch;
    this.libraryName = libraryName;
    this.buildId = buildId;
  }

  @Override // unnamed.CrashReport.ExitInfo.BuildIdMappingBase
  public final String getArch() {
    return this.arch;
  }

  @Override // unnamed.CrashReport.ExitInfo.BuildIdMappingBase
  public final String getBuildId() {
    return this.buildId;
  }

  @Override // unnamed.CrashReport.ExitInfo.BuildIdMappingBase
  public final String getLibraryName() {
    return this.libraryName;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // Matching reads the other object's getters rather than its fields, so any BuildIdMappingBase
    // returning the same three values is equal. Null and other types fall through to false.
    if (obj instanceof CrashReport.ExitInfo.BuildIdMappingBase) {
      CrashReport.ExitInfo.BuildIdMappingBase buildIdMappingBase = (CrashReport.ExitInfo.BuildIdMappingBase) obj;
      if (this.arch.equals(buildIdMappingBase.getArch()) &&
              this.libraryName.equals(buildIdMappingBase.getLibraryName()) &&
              this.buildId.equals(buildIdMappingBase.getBuildId())) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Folds the three hashes in field order, XOR then multiply by 1000003. Swapping two of the
    // values therefore changes the result.
    return ((((this.arch.hashCode() ^ 1000003) * 1000003) ^ this.libraryName.hashCode()) * 1000003) ^ this.buildId.hashCode();
  }

  @Override // java.lang.Object
  public final String toString() {
    return "BuildIdMappingForArch{arch=" + this.arch + ", libraryName=" + this.libraryName + ", buildId=" + this.buildId + "}";
  }
}
