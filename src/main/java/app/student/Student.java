package app.student;

/**
 * Row of the students table: one chat message captured from a messenger notification. name is the
 * chat (sender or group), count its unread counter.
 */
public final class Student {
    public final String name;
    public final String message;
    public final String time;
    /**
     * The counter is kept as text, not a number.
     */
    public final String countMsg;
    /**
     * name groups rows by chat, and id tells the messages within a chat apart.
     */
    public final long id;

    public Student(String name, String message, String time, String countMsg, long id) {
        this.name = name;
        this.message = message;
        this.time = time;
        this.countMsg = countMsg;
        this.id = id;
    }
}
