/*
 * Immutable record of one history entry made of three non-null strings; equality and hashing use
 * all three fields, and the JSON key annotations name the fields for serialization.
 */
package app.ui;

public final class HistoryEntry {
    @serial.JsonKey("calculation")
    public final String calculation;
    @serial.JsonKey("result")
    public final String result;
    @serial.JsonKey("time")
    public final String time;

    public HistoryEntry(String calculation, String result, String time) {
        // Every argument passes the null check, so a missing time has to be stored as an empty
        // string, which the adapter treats as having no date.
        runtime.NullChecks.checkParameter(calculation, "calculation");
        runtime.NullChecks.checkParameter(result, "result");
        runtime.NullChecks.checkParameter(time, "time");
        this.calculation = calculation;
        this.result = result;
        this.time = time;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HistoryEntry)) {
            return false;
        }
        HistoryEntry historyEntry = (HistoryEntry) obj;
        if (!runtime.NullChecks.areEqual(this.calculation, historyEntry.calculation)) {
            return false;
        }
        if (!runtime.NullChecks.areEqual(this.result, historyEntry.result)) {
            return false;
        }
        if (!runtime.NullChecks.areEqual(this.time, historyEntry.time)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is computed as (calculation * 31 + result) * 31 + time, so entries that are
        // equal field by field get equal hashes; int overflow simply wraps around.
        return this.time.hashCode() + (this.result.hashCode() + this.calculation.hashCode() * 31) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("History(calculation=");
        builder.append(this.calculation);
        builder.append(", result=");
        builder.append(this.result);
        builder.append(", time=");
        builder.append(this.time);
        builder.append(')');
        return builder.toString();
    }
}
