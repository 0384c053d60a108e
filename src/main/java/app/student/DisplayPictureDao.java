package app.student;

import java.util.List;

import student.DisplayPicture;

/**
 * Queries of the display_picture table.
 */
public interface DisplayPictureDao {

    /**
     * Replaces the picture stored under the same name.
     */
    void insert(DisplayPicture picture);

    /**
     * The query has no ORDER BY, so callers must not rely on order.
     */
    List<DisplayPicture> getAll();
}
