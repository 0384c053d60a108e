package app.blocklist;

import app.keyword.ModelKeywordList;
import app.ui.z;

import java.util.ArrayList;

public interface KeywordDao {

    /**
     * Returns a result that follows tbl_keywords, ordered by Time, newest first.
     */
    z observeAll();

    /**
     * Returns every stored keyword.
     */
    ArrayList<ModelKeywordList> getAll();

    /**
     * Returns at most two stored keywords.
     */
    ArrayList<ModelKeywordList> getRecent();

    /**
     * Deletes by id and returns the count the delete adapter reports.
     */
    int delete(ModelKeywordList dataList);

    /**
     * A conflicting row is skipped, not replaced, and no error is raised.
     */
    void insert(ModelKeywordList dataList);

    /**
     * @return whether keyword exists in db.
     */
    boolean exists(String keyword);
}
