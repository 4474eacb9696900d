/*
 * Models the detail view of one article: its own fields, its author, its comments and its
 * forwards. Four nested static types form the tree. The author is a CreateUserBean, each
 * CommentBean carries an author and a list of CommentItemBean replies, and each TransBean carries
 * an author and comment text. CommentItemBean has no list of its own, so replies stop two levels
 * below the article. Counts are Strings, and every accessor reads or writes its field directly, so
 * lists are shared with callers by reference.
 */
package fendatra.com.networklibrary.entity;

import java.util.List;

public class HotArticleDetailBean {

    private String Id;
    private CreateUserBean CreateUser;
    private String Title;
    private String Content;
    /**
     * Type is free text; nothing here limits it to a fixed set of values.
     */
    private String Type;
    /**
     * IsCollect and IsUserLike are primitive booleans that read false until set. Their accessors
     * are isIsCollect and isIsUserLike, whereas CommentBean reads its IsUserLike field through
     * isUserLike.
     */
    private boolean IsCollect;
    private boolean IsUserLike;
    /**
     * UserLikeCount, CommentCount and TransCount are Strings, so changing one means parsing,
     * adding and writing back, e.g. "12" plus one becomes "13". Nothing checks that these counts
     * match the sizes of CommentList or TransList.
     */
    private String UserLikeCount;
    private String CommentCount;
    private String TransCount;
    /**
     * CommentList and TransList stay null until set. An article without comments can therefore
     * hold either null or an empty list, and readers must handle both.
     */
    private List<CommentBean> CommentList;
    private List<TransBean> TransList;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public CreateUserBean getCreateUser() {
        return CreateUser;
    }

    public void setCreateUser(CreateUserBean CreateUser) {
        this.CreateUser = CreateUser;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public String getType() {
        return Type;
    }

    public void setType(String Type) {
        this.Type = Type;
    }

    public boolean isIsCollect() {
        return IsCollect;
    }

    public void setIsCollect(boolean IsCollect) {
        this.IsCollect = IsCollect;
    }

    public boolean isIsUserLike() {
        return IsUserLike;
    }

    public void setIsUserLike(boolean IsUserLike) {
        this.IsUserLike = IsUserLike;
    }

    public String getUserLikeCount() {
        return UserLikeCount;
    }

    public void setUserLikeCount(String UserLikeCount) {
        this.UserLikeCount = UserLikeCount;
    }

    public String getCommentCount() {
        return CommentCount;
    }

    public void setCommentCount(String CommentCount) {
        this.CommentCount = CommentCount;
    }

    public String getTransCount() {
        return TransCount;
    }

    public void setTransCount(String TransCount) {
        this.TransCount = TransCount;
    }

    public List<CommentBean> getCommentList() {
        return CommentList;
    }

    public void setCommentList(List<CommentBean> commentList) {
        CommentList = commentList;
    }

    public List<TransBean> getTransList() {
        return TransList;
    }

    public void setTransList(List<TransBean> transList) {
        TransList = transList;
    }

    /**
     * One author type serves the article and every comment, reply and forward in this class. It is
     * a separate type from HotArticleListBean.CreateUserBean, which lacks RongYunIMUserId, so
     * neither can be assigned to the other.
     */
    public static class CreateUserBean {

        private String Id;
        private String Name;
        private String AgencyName;
        private String PicSrc;
        private String RateStatusDisplay;
        private String Tel;
        /**
         * This IsCollect belongs to the user record and is separate from the article-level
         * IsCollect.
         */
        private boolean IsCollect;
        private String RongYunIMUserId;

        public String getRongYunIMUserId() {
            return RongYunIMUserId;
        }

        public void setRongYunIMUserId(String rongYunIMUserId) {
            RongYunIMUserId = rongYunIMUserId;
        }

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getAgencyName() {
            return AgencyName;
        }

        public void setAgencyName(String AgencyName) {
            this.AgencyName = AgencyName;
        }

        public String getPicSrc() {
            return PicSrc;
        }

        public void setPicSrc(String PicSrc) {
            this.PicSrc = PicSrc;
        }

        public String getRateStatusDisplay() {
            return RateStatusDisplay;
        }

        public void setRateStatusDisplay(String RateStatusDisplay) {
            this.RateStatusDisplay = RateStatusDisplay;
        }

        public String getTel() {
            return Tel;
        }

        public void setTel(String Tel) {
            this.Tel = Tel;
        }

        public boolean isIsCollect() {
            return IsCollect;
        }

        public void setIsCollect(boolean IsCollect) {
            this.IsCollect = IsCollect;
        }
    }

    /**
     * A top-level comment: its text, display time, like state and count, author, and a CommentList
     * of replies that may be null.
     */
    public static class CommentBean {

        private String Id;
        private String CreateTimeDisplay;
        private String Comment;
        private boolean IsUserLike;
        private String UserLikeCount;
        private CreateUserBean CreateUser;
        /**
         * Holds CommentItemBean, not CommentBean, so a reply cannot itself hold replies.
         */
        private List<CommentItemBean> CommentList;

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public String getCreateTimeDisplay() {
            return CreateTimeDisplay;
        }

        public void setCreateTimeDisplay(String createTimeDisplay) {
            CreateTimeDisplay = createTimeDisplay;
        }

        public String getComment() {
            return Comment;
        }

        public void setComment(String comment) {
            Comment = comment;
        }

        public String getUserLikeCount() {
            return UserLikeCount;
        }

        public void setUserLikeCount(String userLikeCount) {
            UserLikeCount = userLikeCount;
        }

        public boolean isUserLike() {
            return IsUserLike;
        }

        /**
         * Writes IsUserLike. This accessor name drops the Is prefix that the enclosing class keeps
         * in setIsUserLike.
         */
        public void setUserLike(boolean userLike) {
            IsUserLike = userLike;
        }

        public List<CommentItemBean> getCommentList() {
            return CommentList;
        }

        public void setCommentList(List<CommentItemBean> commentList) {
            CommentList = commentList;
        }

        public CreateUserBean getCreateUser() {
            return CreateUser;
        }

        public void setCreateUser(CreateUserBean createUser) {
            CreateUser = createUser;
        }


    }

    /**
     * A reply under a CommentBean, with the same fields as CommentBean except the nested list.
     */
    public static class CommentItemBean {

        private String Id;
        private String CreateTimeDisplay;
        private String Comment;
        private boolean IsUserLike;
        private String UserLikeCount;
        private CreateUserBean CreateUser;

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public String getCreateTimeDisplay() {
            return CreateTimeDisplay;
        }

        public void setCreateTimeDisplay(String createTimeDisplay) {
            CreateTimeDisplay = createTimeDisplay;
        }

        public String getComment() {
            return Comment;
        }

        public void setComment(String comment) {
            Comment = comment;
        }

        public String getUserLikeCount() {
            return UserLikeCount;
        }

        public void setUserLikeCount(String userLikeCount) {
            UserLikeCount = userLikeCount;
        }

        public boolean isUserLike() {
            return IsUserLike;
        }

        public void setUserLike(boolean userLike) {
            IsUserLike = userLike;
        }

        public CreateUserBean getCreateUser() {
            return CreateUser;
        }

        public void setCreateUser(CreateUserBean createUser) {
            CreateUser = createUser;
        }
    }

    /**
     * A forward of the article: an id, display time, author and optional comment text, with no
     * like state or replies.
     */
    public static class TransBean {

        private String Id;
        private String CreateTimeDisplay;
        private CreateUserBean CreateUser;
        private String Comment;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getCreateTimeDisplay() {
            return CreateTimeDisplay;
        }

        public void setCreateTimeDisplay(String CreateTimeDisplay) {
            this.CreateTimeDisplay = CreateTimeDisplay;
        }

        public String getComment() {
            return Comment;
        }

        public void setComment(String Comment) {
            this.Comment = Comment;
        }

        public CreateUserBean getCreateUser() {
            return CreateUser;
        }

        /**
         * Stores the author reference as given. A TransBean built without this call has a null
         * author.
         */
        public void setCreateUser(CreateUserBean createUser) {
            CreateUser = createUser;
        }
    }

}
