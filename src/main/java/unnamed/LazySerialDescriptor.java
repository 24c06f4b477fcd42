/*
 * Serial descriptor that defers building the real descriptor until a query needs it. The factory
 * is wrapped by Lazies.of, and name, element and kind queries all go through getDescriptor to the
 * built descriptor. Annotations, nullability and inline status are answered locally without
 * building it: an empty list, false and false.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class LazySerialDescriptor implements SerialDescriptorBase {

    public final LazyHolder lazyDescriptor;

    public LazySerialDescriptor(Function0 descriptorFactory) {
        this.lazyDescriptor = Lazies.of(descriptorFactory);
    }

    public SerialDescriptorBase getDescriptor() {
        // Every delegating method reaches the real descriptor through this call, so the first such
        // call triggers the factory via the lazy holder.
        return (SerialDescriptorBase) this.lazyDescriptor.getValue();
    }

    @Override
    public List getAnnotations() {
        // Returns the shared empty list without touching the lazy value.
        return EmptyItems.INSTANCE;
    }

    @Override
    public String getSerialName() {
        return this.getDescriptor().getSerialName();
    }

    @Override
    public boolean isNullable() {
        return false;
    }

    @Override
    public int getElementIndex(String name) {
        // A null name throws NullPointerException here, before the descriptor is built.
        name.getClass();
        return this.getDescriptor().getElementIndex(name);
    }

    @Override
    public int getElementsCount() {
        return this.getDescriptor().getElementsCount();
    }

    @Override
    public String getElementName(int index) {
        return this.getDescriptor().getElementName(index);
    }

    @Override
    public List getElementAnnotations(int index) {
        return this.getDescriptor().getElementAnnotations(index);
    }

    @Override
    public SerialDescriptorBase getElementDescriptor(int index) {
        return this.getDescriptor().getElementDescriptor(index);
    }

    @Override
    public boolean isElementOptional(int index) {
        return this.getDescriptor().isElementOptional(index);
    }

    @Override
    public boolean isInline() {
        return false;
    }

    @Override
    public DescriptorKind getKind() {
        return this.getDescriptor().getKind();
    }
}
