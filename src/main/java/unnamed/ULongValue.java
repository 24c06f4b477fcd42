/*
 * Constant holding a long that is treated as an unsigned long. Its type resolves to ULong from the
 * module, or to a NOT_FOUND_UNSIGNED_TYPE error type when the class or its default type is
 * missing.
 */
package unnamed;

public final class ULongValue extends ConstantValue {
    public ULongValue(long longValue) {
        super(longValue);
    }

    @Override
    public final TypeRef getType(ModuleRef module) {
        ClassRef unsignedClass = ClassLookup.findClass(module, StandardIds.ULONG);
        if (unsignedClass != null) {
            SimpleTypeRef unsignedType = unsignedClass.getDefaultType();
            return unsignedType != null ? unsignedType : ErrorTypes.create(ErrorKind.NOT_FOUND_UNSIGNED_TYPE, "ULong");
        }
        return ErrorTypes.create(ErrorKind.NOT_FOUND_UNSIGNED_TYPE, "ULong");
    }

    @Override
    public final String toString() {
        // Prints the raw signed long followed by ".toULong()"; for example, 5 gives "5.toULong()"
        // and -1 gives "-1.toULong()".
        Object value = ((Number) this.value).longValue();
        return value + ".toULong()";
    }
}
