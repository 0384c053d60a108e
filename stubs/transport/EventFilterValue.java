// Stand-in for datatransport's AutoValue_TransportContext and its Builder.
package transport;

import common.Category;

import runtime.TransportContext;

/**
 * The value class of a transport context.
 */
public class EventFilterValue extends TransportContext {
    /**
     * Unlike AutoValue's class, this keeps identity equals and hashCode, and build() skips
     * AutoValue's missing-name check.
     */
    public final String name;
    public final Category category;
    public final int sequenceNum;

    public EventFilterValue(String name, Category category, int sequenceNum) {
        this.name = name;
        this.category = category;
        this.sequenceNum = sequenceNum;
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final Category getCategory() {
        return category;
    }

    @Override
    public final int getSequenceNum() {
        return sequenceNum;
    }

    public static final class Builder {
        public String name;
        public Category category = Category.DEFAULT;
        public int sequenceNum;

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setCategory(Category category) {
            this.category = category;
            return this;
        }

        public EventFilterValue build() {
            return new EventFilterValue(name, category, sequenceNum);
        }
    }
}
