/*
 * Holds the playback details for one video as plain mutable data: a RequestId, one VideoBaseBean
 * with the video's overall metadata, and a list of PlayInfoListBean entries, one per playable
 * stream. A caller picks a stream by walking PlayInfoList and reading fields such as Definition,
 * Width, Height or PlayURL; nothing here sorts, filters or chooses among entries. Every accessor
 * reads or writes a single field, and lists are stored and returned by reference.
 */
package fendatra.com.networklibrary.entity;

import java.util.List;

public class UpVideoUrlBean {

    private VideoBaseBean VideoBase;
    private String RequestId;
    /**
     * Null until setPlayInfoList runs. An empty list and a null list are different states, and a
     * loop over getPlayInfoList throws NullPointerException on the null one.
     */
    private List<PlayInfoListBean> PlayInfoList;

    /**
     * Returns the stored VideoBaseBean reference, which is null until setVideoBase runs; edits
     * made through it change this object's metadata.
     */
    public VideoBaseBean getVideoBase() {
        return VideoBase;
    }

    public void setVideoBase(VideoBaseBean VideoBase) {
        this.VideoBase = VideoBase;
    }

    public String getRequestId() {
        return RequestId;
    }

    public void setRequestId(String RequestId) {
        this.RequestId = RequestId;
    }

    public List<PlayInfoListBean> getPlayInfoList() {
        return PlayInfoList;
    }

    public void setPlayInfoList(List<PlayInfoListBean> PlayInfoList) {
        this.PlayInfoList = PlayInfoList;
    }

    /**
     * Video-level metadata kept almost wholly as strings. Duration, CreationTime and Status are
     * not parsed, so a caller needing seconds or a date must convert them itself.
     */
    public static class VideoBaseBean {

        private String OutputType;
        private String CoverURL;
        /**
         * Duration is a String here and also in each PlayInfoListBean; the two are separate
         * values, and nothing checks that they agree.
         */
        private String Duration;
        private String VideoId;
        private String Title;
        private String CreationTime;
        private String Status;
        private String MediaType;
        private String TranscodeMode;
        /**
         * Typed List<?>, so elements come back as Object and the setter accepts a list of any
         * element type; a caller must check each element's type before use.
         */
        private List<?> ThumbnailList;

        public String getOutputType() {
            return OutputType;
        }

        public void setOutputType(String OutputType) {
            this.OutputType = OutputType;
        }

        public String getCoverURL() {
            return CoverURL;
        }

        public void setCoverURL(String CoverURL) {
            this.CoverURL = CoverURL;
        }

        public String getDuration() {
            return Duration;
        }

        public void setDuration(String Duration) {
            this.Duration = Duration;
        }

        public String getStatus() {
            return Status;
        }

        public void setStatus(String Status) {
            this.Status = Status;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getVideoId() {
            return VideoId;
        }

        public void setVideoId(String VideoId) {
            this.VideoId = VideoId;
        }

        public String getMediaType() {
            return MediaType;
        }

        public void setMediaType(String MediaType) {
            this.MediaType = MediaType;
        }

        public String getCreationTime() {
            return CreationTime;
        }

        public void setCreationTime(String CreationTime) {
            this.CreationTime = CreationTime;
        }

        public String getTranscodeMode() {
            return TranscodeMode;
        }

        public void setTranscodeMode(String TranscodeMode) {
            this.TranscodeMode = TranscodeMode;
        }

        public List<?> getThumbnailList() {
            return ThumbnailList;
        }

        public void setThumbnailList(List<?> ThumbnailList) {
            this.ThumbnailList = ThumbnailList;
        }
    }

    /**
     * One playable stream, with text fields for bitrate, definition, format and times, int fields
     * for Encrypt, Width, Height and Size, and several fields typed Object whose content is
     * whatever was assigned.
     */
    public static class PlayInfoListBean {

        private String Bitrate;
        private String Definition;
        private String Duration;
        private String Format;
        private String Fps;
        /**
         * Encrypt is an int while EncryptType is an Object; the two are stored independently, and
         * nothing here ties one to the other.
         */
        private int Encrypt;
        /**
         * Plaintext, Complexity, Rand, WatermarkId and EncryptType are typed Object, so reading
         * them needs an instanceof check before any cast, and each is null when unset.
         */
        private Object Plaintext;
        private Object Complexity;
        private String StreamType;
        private Object Rand;
        private String JobId;
        private String PreprocessStatus;
        private Object WatermarkId;
        private String Status;
        private String CreationTime;
        private String ModificationTime;
        private Object EncryptType;
        private String NarrowBandType;
        /**
         * PlayURL is returned exactly as stored; nothing checks its format or that it is non-null.
         */
        private String PlayURL;
        private String Specification;
        private int Width;
        private int Height;
        /**
         * Size holds an int, whose range goes up to 2147483647; Width, Height and Size each read 0
         * until set.
         */
        private int Size;

        public String getBitrate() {
            return Bitrate;
        }

        public void setBitrate(String Bitrate) {
            this.Bitrate = Bitrate;
        }

        public String getDefinition() {
            return Definition;
        }

        public void setDefinition(String Definition) {
            this.Definition = Definition;
        }

        public String getDuration() {
            return Duration;
        }

        public void setDuration(String Duration) {
            this.Duration = Duration;
        }

        public String getFormat() {
            return Format;
        }

        public void setFormat(String Format) {
            this.Format = Format;
        }

        public String getFps() {
            return Fps;
        }

        public void setFps(String Fps) {
            this.Fps = Fps;
        }

        /**
         * Returns the int as stored, or 0 if it was never set; the class gives no meaning to
         * particular values.
         */
        public int getEncrypt() {
            return Encrypt;
        }

        public void setEncrypt(int Encrypt) {
            this.Encrypt = Encrypt;
        }

        public Object getPlaintext() {
            return Plaintext;
        }

        public void setPlaintext(Object Plaintext) {
            this.Plaintext = Plaintext;
        }

        public Object getComplexity() {
            return Complexity;
        }

        public void setComplexity(Object Complexity) {
            this.Complexity = Complexity;
        }

        public String getStreamType() {
            return StreamType;
        }

        public void setStreamType(String StreamType) {
            this.StreamType = StreamType;
        }

        public Object getRand() {
            return Rand;
        }

        public void setRand(Object Rand) {
            this.Rand = Rand;
        }

        public String getJobId() {
            return JobId;
        }

        public void setJobId(String JobId) {
            this.JobId = JobId;
        }

        /**
         * PreprocessStatus and Status are separate strings; neither is checked against a fixed set
         * of values here.
         */
        public String getPreprocessStatus() {
            return PreprocessStatus;
        }

        public void setPreprocessStatus(String PreprocessStatus) {
            this.PreprocessStatus = PreprocessStatus;
        }

        public Object getWatermarkId() {
            return WatermarkId;
        }

        public void setWatermarkId(Object WatermarkId) {
            this.WatermarkId = WatermarkId;
        }

        public String getStatus() {
            return Status;
        }

        public void setStatus(String Status) {
            this.Status = Status;
        }

        public String getCreationTime() {
            return CreationTime;
        }

        public void setCreationTime(String CreationTime) {
            this.CreationTime = CreationTime;
        }

        public String getModificationTime() {
            return ModificationTime;
        }

        public void setModificationTime(String ModificationTime) {
            this.ModificationTime = ModificationTime;
        }

        public Object getEncryptType() {
            return EncryptType;
        }

        public void setEncryptType(Object EncryptType) {
            this.EncryptType = EncryptType;
        }

        public String getNarrowBandType() {
            return NarrowBandType;
        }

        public void setNarrowBandType(String NarrowBandType) {
            this.NarrowBandType = NarrowBandType;
        }

        public String getPlayURL() {
            return PlayURL;
        }

        public void setPlayURL(String PlayURL) {
            this.PlayURL = PlayURL;
        }

        public String getSpecification() {
            return Specification;
        }

        public void setSpecification(String Specification) {
            this.Specification = Specification;
        }

        public int getWidth() {
            return Width;
        }

        public void setWidth(int Width) {
            this.Width = Width;
        }

        public int getHeight() {
            return Height;
        }

        public void setHeight(int Height) {
            this.Height = Height;
        }

        public int getSize() {
            return Size;
        }

        public void setSize(int Size) {
            this.Size = Size;
        }
    }
}
