/*
 * Routes nine AwardApi queries to abstract finders with the same parameters, through default
 * methods. An implementation therefore supplies only the finders, and AwardApi callers reach them
 * unchanged. Four list queries take a keyword and a limit, and five record queries each return one
 * AwardRecord.
 */
package app.award.api;

import java.util.List;

import app.award.model.AwardRecord;

/** The DAO that PageDaoImpl implements: AwardApi's queries under the names that the Room code gives them. */
public interface PageDao extends AwardApi {
   List<String> findTitles(String keyword, int limit);

   List<String> findNames(String keyword, int limit);

   List<String> findLabels(String keyword, int limit);

   List<String> findTags(String keyword, int limit);

   AwardRecord getFirstPage();

   AwardRecord findPage(String title, String name);

   AwardRecord findPageByName(String name, String title);

   AwardRecord findPageByUrl(String url, String title);

   AwardRecord findLatestPage(String title, String name);

   /**
    * Each default passes its arguments on in the order received and returns the finder's result as
    * it is, null included.
    */
   @Override
   default List<String> fetchList(String keyword, int limit) { return findTitles(keyword, limit); }

   @Override
   default List<String> fetchHistory(String keyword, int limit) { return findNames(keyword, limit); }

   @Override
   default List<String> fetchItems(String keyword, int limit) { return findLabels(keyword, limit); }

   @Override
   default List<String> fetchPage(String keyword, int limit) { return findTags(keyword, limit); }

   @Override
   default AwardRecord latestRecord() { return getFirstPage(); }

   @Override
   default AwardRecord queryRecord(String title, String name) { return findPage(title, name); }

   /**
    * Here name comes before title, matching findPageByName, whereas queryRecord passes title
    * first.
    */
   @Override
   default AwardRecord submitRecord(String name, String title) { return findPageByName(name, title); }

   @Override
   default AwardRecord fetchRecord(String url, String title) { return findPageByUrl(url, title); }

   @Override
   default AwardRecord claimReward(String title, String name) { return findLatestPage(title, name); }
}
