/*
 * Holds a home-screen JSON document as plain Gson-bound objects. It has a status block with three
 * alternative states, an about section with five logo slots, and a list of info entries. Gson
 * fills each private field from the JSON key named in its @SerializedName annotation, recursing
 * into the nested static classes and typed lists. The getters and setters only read and write
 * those fields, with no validation or defaults. Any key missing from the JSON leaves its field
 * null. Lists handed to setters are stored and returned as the same reference, not copied.
 */
package com.rennevio.tracer.ui.activity.splash.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Root object for the top level of the JSON, with the keys status, aboutThisApp and infoListItems.
 * Any of the three stays null when its key is absent, and Gson's default handling ignores other
 * top-level keys.
 */
public class HomeContent {
    /**
     * The annotation string, not the Java field name, is the JSON key. Renaming the field keeps
     * the mapping working, but editing the string stops existing JSON from filling it.
     */
    @SerializedName("status")
    private Status status;
    @SerializedName("aboutThisApp")
    private AboutThisApp aboutThisApp;
    /**
     * Gson reads the element type from this field's generic declaration to build InfoListItems
     * objects. An absent key gives null, while an empty JSON array gives an empty list.
     */
    @SerializedName("infoListItems")
    private List<InfoListItems> infoListItems;

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    /**
     * Returns null when the JSON lacks aboutThisApp, so a chain such as
     * getAboutThisApp().getLogos().getSdmgaLogo().getImageUrl() needs a null check at each of its
     * four steps.
     */
    public AboutThisApp getAboutThisApp() {
        return aboutThisApp;
    }

    public void setAboutThisApp(AboutThisApp aboutThisApp) {
        this.aboutThisApp = aboutThisApp;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes entries changes what this
     * object holds.
     */
    public List<InfoListItems> getInfoListItems() {
        return infoListItems;
    }

    /**
     * Stores the given reference as is; null is accepted and is then what getInfoListItems
     * returns.
     */
    public void setInfoListItems(List<InfoListItems> infoListItems) {
        this.infoListItems = infoListItems;
    }

    /**
     * Groups three alternative state descriptions under the keys positive, risk and negative.
     * Nothing in this class picks one of them, so choosing which state applies is left to the
     * caller, and any of the three may be null. The nested classes are static, so Gson can create
     * them without an enclosing instance.
     */
    public static class Status {
        @SerializedName("positive")
        private Positive positive;
        @SerializedName("risk")
        private Risk risk;
        @SerializedName("negative")
        private Negative negative;

        public Positive getPositive() {
            return positive;
        }

        public void setPositive(Positive positive) {
            this.positive = positive;
        }

        public Risk getRisk() {
            return risk;
        }

        public void setRisk(Risk risk) {
            this.risk = risk;
        }

        public Negative getNegative() {
            return negative;
        }

        public void setNegative(Negative negative) {
            this.negative = negative;
        }

        /**
         * Text, symbol and color values for the positive state, plus a titled to-do list. Symbols
         * and colors are kept as raw strings with no parsing or format check, so a malformed value
         * only fails where it is used.
         */
        public static class Positive {
            @SerializedName("yourStatus")
            private String yourStatus;
            @SerializedName("statusMsg")
            private String statusMsg;
            @SerializedName("statusSymbol")
            private String statusSymbol;
            @SerializedName("statusSymbolBackground")
            private String statusSymbolBackground;
            @SerializedName("statusColor")
            private String statusColor;
            @SerializedName("statusTextColor")
            private String statusTextColor;
            @SerializedName("toDoListTile")
            private String toDoListTile;
            @SerializedName("toDoListItems")
            private List<ToDoListItems> toDoListItems;

            public String getYourStatus() {
                return yourStatus;
            }

            public void setYourStatus(String yourStatus) {
                this.yourStatus = yourStatus;
            }

            public String getStatusMsg() {
                return statusMsg;
            }

            public void setStatusMsg(String statusMsg) {
                this.statusMsg = statusMsg;
            }

            public String getStatusSymbol() {
                return statusSymbol;
            }

            public void setStatusSymbol(String statusSymbol) {
                this.statusSymbol = statusSymbol;
            }

            public String getStatusSymbolBackground() {
                return statusSymbolBackground;
            }

            public void setStatusSymbolBackground(String statusSymbolBackground) {
                this.statusSymbolBackground = statusSymbolBackground;
            }

            public String getStatusColor() {
                return statusColor;
            }

            public void setStatusColor(String statusColor) {
                this.statusColor = statusColor;
            }

            public String getStatusTextColor() {
                return statusTextColor;
            }

            public void setStatusTextColor(String statusTextColor) {
                this.statusTextColor = statusTextColor;
            }

            public String getToDoListTile() {
                return toDoListTile;
            }

            public void setToDoListTile(String toDoListTile) {
                this.toDoListTile = toDoListTile;
            }

            /**
             * Returns the stored list or null, so an absent key (null) can be told apart from an
             * empty JSON array (empty list).
             */
            public List<ToDoListItems> getToDoListItems() {
                return toDoListItems;
            }

            public void setToDoListItems(List<ToDoListItems> toDoListItems) {
                this.toDoListItems = toDoListItems;
            }

            /**
             * One to-do entry with a head string and a body string; either stays null if its key
             * is missing from that array element.
             */
            public static class ToDoListItems {
                @SerializedName("head")
                private String head;
                @SerializedName("body")
                private String body;

                public String getHead() {
                    return head;
                }

                public void setHead(String head) {
                    this.head = head;
                }

                public String getBody() {
                    return body;
                }

                public void setBody(String body) {
                    this.body = body;
                }
            }
        }

        /**
         * Has all eight fields that Positive has, plus three countdown values: body text, button
         * text and button URL, eleven fields in total. It shares no base type with Positive or
         * Negative, so code handling the states alike must treat Risk on its own.
         */
        public static class Risk {

            @SerializedName("yourStatus")
            private String yourStatus;
            @SerializedName("statusMsg")
            private String statusMsg;
            @SerializedName("statusSymbol")
            private String statusSymbol;
            @SerializedName("statusSymbolBackground")
            private String statusSymbolBackground;
            @SerializedName("statusColor")
            private String statusColor;
            @SerializedName("statusTextColor")
            private String statusTextColor;
            @SerializedName("countdownBodyText")
            private String countdownBodyText;
            @SerializedName("countdownButtonText")
            private String countdownButtonText;
            /**
             * Stored exactly as given; nothing here checks that it is well formed or non-empty.
             */
            @SerializedName("countdownButtonUrl")
            private String countdownButtonUrl;
            @SerializedName("toDoListTile")
            private String toDoListTile;
            @SerializedName("toDoListItems")
            private List<ToDoListItemsX> toDoListItems;

            public String getYourStatus() {
                return yourStatus;
            }

            public void setYourStatus(String yourStatus) {
                this.yourStatus = yourStatus;
            }

            public String getStatusMsg() {
                return statusMsg;
            }

            public void setStatusMsg(String statusMsg) {
                this.statusMsg = statusMsg;
            }

            public String getStatusSymbol() {
                return statusSymbol;
            }

            public void setStatusSymbol(String statusSymbol) {
                this.statusSymbol = statusSymbol;
            }

            public String getStatusSymbolBackground() {
                return statusSymbolBackground;
            }

            public void setStatusSymbolBackground(String statusSymbolBackground) {
                this.statusSymbolBackground = statusSymbolBackground;
            }

            public String getStatusColor() {
                return statusColor;
            }

            public void setStatusColor(String statusColor) {
                this.statusColor = statusColor;
            }

            public String getStatusTextColor() {
                return statusTextColor;
            }

            public void setStatusTextColor(String statusTextColor) {
                this.statusTextColor = statusTextColor;
            }

            public String getCountdownBodyText() {
                return countdownBodyText;
            }

            public void setCountdownBodyText(String countdownBodyText) {
                this.countdownBodyText = countdownBodyText;
            }

            public String getCountdownButtonText() {
                return countdownButtonText;
            }

            public void setCountdownButtonText(String countdownButtonText) {
                this.countdownButtonText = countdownButtonText;
            }

            public String getCountdownButtonUrl() {
                return countdownButtonUrl;
            }

            public void setCountdownButtonUrl(String countdownButtonUrl) {
                this.countdownButtonUrl = countdownButtonUrl;
            }


            public String getToDoListTile() {
                return toDoListTile;
            }

            public void setToDoListTile(String toDoListTile) {
                this.toDoListTile = toDoListTile;
            }

            /**
             * Returns the stored list itself, or null when the key was absent.
             */
            public List<ToDoListItemsX> getToDoListItems() {
                return toDoListItems;
            }

            public void setToDoListItems(List<ToDoListItemsX> toDoListItems) {
                this.toDoListItems = toDoListItems;
            }

            public static class ToDoListItemsX {
                @SerializedName("head")
                private String head;
                @SerializedName("body")
                private String body;

                public String getHead() {
                    return head;
                }

                public void setHead(String head) {
                    this.head = head;
                }

                public String getBody() {
                    return body;
                }

                public void setBody(String body) {
                    this.body = body;
                }
            }
        }

        public static class Negative {
            @SerializedName("yourStatus")
            private String yourStatus;
            @SerializedName("statusMsg")
            private String statusMsg;
            @SerializedName("statusSymbol")
            private String statusSymbol;
            @SerializedName("statusSymbolBackground")
            private String statusSymbolBackground;
            @SerializedName("statusColor")
            private String statusColor;
            @SerializedName("statusTextColor")
            private String statusTextColor;
            @SerializedName("toDoListTile")
            private String toDoListTile;
            @SerializedName("toDoListItems")
            private List<ToDoListItemsXX> toDoListItems;

            public String getYourStatus() {
                return yourStatus;
            }

            public void setYourStatus(String yourStatus) {
                this.yourStatus = yourStatus;
            }

            public String getStatusMsg() {
                return statusMsg;
            }

            public void setStatusMsg(String statusMsg) {
                this.statusMsg = statusMsg;
            }

            public String getStatusSymbol() {
                return statusSymbol;
            }

            public void setStatusSymbol(String statusSymbol) {
                this.statusSymbol = statusSymbol;
            }

            public String getStatusSymbolBackground() {
                return statusSymbolBackground;
            }

            public void setStatusSymbolBackground(String statusSymbolBackground) {
                this.statusSymbolBackground = statusSymbolBackground;
            }

            public String getStatusColor() {
                return statusColor;
            }

            public void setStatusColor(String statusColor) {
                this.statusColor = statusColor;
            }

            public String getStatusTextColor() {
                return statusTextColor;
            }

            public void setStatusTextColor(String statusTextColor) {
                this.statusTextColor = statusTextColor;
            }

            public String getToDoListTile() {
                return toDoListTile;
            }

            public void setToDoListTile(String toDoListTile) {
                this.toDoListTile = toDoListTile;
            }

            /**
             * Returns the stored list itself, or null when the key was absent.
             */
            public List<ToDoListItemsXX> getToDoListItems() {
                return toDoListItems;
            }

            public void setToDoListItems(List<ToDoListItemsXX> toDoListItems) {
                this.toDoListItems = toDoListItems;
            }

            /**
             * Head/body entry for the negative state's to-do list, with the same JSON keys as the
             * other two entry classes.
             */
            public static class ToDoListItemsXX {
                @SerializedName("head")
                private String head;
                @SerializedName("body")
                private String body;

                public String getHead() {
                    return head;
                }

                public void setHead(String head) {
                    this.head = head;
                }

                public String getBody() {
                    return body;
                }

                public void setBody(String body) {
                    this.body = body;
                }
            }
        }
    }

    /**
     * About section made of a body text, a logos object and one button given as text plus URL. The
     * button text and URL are separate keys, so one may be present while the other is null.
     */
    public static class AboutThisApp {
        @SerializedName("body")
        private String body;
        /**
         * A single object rather than a list, so the JSON must give logos under the five named
         * keys in Logos; a logo under any other key is ignored.
         */
        @SerializedName("logos")
        private Logos logos;
        @SerializedName("aboutButtonText")
        private String aboutButtonText;
        @SerializedName("aboutButtonUrl")
        private String aboutButtonUrl;

        public String getBody() {
            return body;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public Logos getLogos() {
            return logos;
        }

        public void setLogos(Logos logos) {
            this.logos = logos;
        }

        public String getAboutButtonText() {
            return aboutButtonText;
        }

        public void setAboutButtonText(String aboutButtonText) {
            this.aboutButtonText = aboutButtonText;
        }

        public String getAboutButtonUrl() {
            return aboutButtonUrl;
        }

        public void setAboutButtonUrl(String aboutButtonUrl) {
            this.aboutButtonUrl = aboutButtonUrl;
        }

        /**
         * Five named logo slots, each its own class with the same imageUrl/clickUrl pair. There is
         * no collection to iterate, so adding a logo means a new field, class and accessor pair
         * here.
         */
        public static class Logos {
            @SerializedName("ministryLogo")
            private MinistryLogo ministryLogo;
            @SerializedName("dhgsLogo")
            private DhgsLogo dhgsLogo;
            @SerializedName("rennevioLogo")
            private RennevioLogo rennevioLogo;
            @SerializedName("iedcrLogo")
            private IedcrLogo iedcrLogo;
            @SerializedName("sdmgaLogo")
            private SdmgaLogo sdmgaLogo;

            public MinistryLogo getMinistryLogo() {
                return ministryLogo;
            }

            public void setMinistryLogo(MinistryLogo ministryLogo) {
                this.ministryLogo = ministryLogo;
            }

            public DhgsLogo getDhgsLogo() {
                return dhgsLogo;
            }

            public void setDhgsLogo(DhgsLogo dhgsLogo) {
                this.dhgsLogo = dhgsLogo;
            }

            public RennevioLogo getRennevioLogo() {
                return rennevioLogo;
            }

            public void setRennevioLogo(RennevioLogo rennevioLogo) {
                this.rennevioLogo = rennevioLogo;
            }

            public IedcrLogo getIedcrLogo() {
                return iedcrLogo;
            }

            public void setIedcrLogo(IedcrLogo iedcrLogo) {
                this.iedcrLogo = iedcrLogo;
            }

            public SdmgaLogo getSdmgaLogo() {
                return sdmgaLogo;
            }

            public void setSdmgaLogo(SdmgaLogo sdmgaLogo) {
                this.sdmgaLogo = sdmgaLogo;
            }

            /**
             * Image location and link target for one logo; both are plain strings, and either may
             * be null independently.
             */
            public static class MinistryLogo {
                @SerializedName("imageUrl")
                private String imageUrl;
                @SerializedName("clickUrl")
                private String clickUrl;

                public String getImageUrl() {
                    return imageUrl;
                }

                public void setImageUrl(String imageUrl) {
                    this.imageUrl = imageUrl;
                }

                public String getClickUrl() {
                    return clickUrl;
                }

                public void setClickUrl(String clickUrl) {
                    this.clickUrl = clickUrl;
                }
            }

            /**
             * Same imageUrl and clickUrl keys as MinistryLogo, in a separate class with no shared
             * type.
             */
            public static class DhgsLogo {
                @SerializedName("imageUrl")
                private String imageUrl;
                @SerializedName("clickUrl")
                private String clickUrl;

                public String getImageUrl() {
                    return imageUrl;
                }

                public void setImageUrl(String imageUrl) {
                    this.imageUrl = imageUrl;
                }

                public String getClickUrl() {
                    return clickUrl;
                }

                public void setClickUrl(String clickUrl) {
                    this.clickUrl = clickUrl;
                }
            }

            /**
             * Same two-key shape as the other logo classes; values are stored without any URL
             * check.
             */
            public static class RennevioLogo {
                @SerializedName("imageUrl")
                private String imageUrl;
                @SerializedName("clickUrl")
                private String clickUrl;

                public String getImageUrl() {
                    return imageUrl;
                }

                public void setImageUrl(String imageUrl) {
                    this.imageUrl = imageUrl;
                }

                public String getClickUrl() {
                    return clickUrl;
                }

                public void setClickUrl(String clickUrl) {
                    this.clickUrl = clickUrl;
                }
            }

            /**
             * Same imageUrl/clickUrl pair as the other logo classes, declared separately.
             */
            public static class IedcrLogo {
                @SerializedName("imageUrl")
                private String imageUrl;
                @SerializedName("clickUrl")
                private String clickUrl;

                public String getImageUrl() {
                    return imageUrl;
                }

                public void setImageUrl(String imageUrl) {
                    this.imageUrl = imageUrl;
                }

                public String getClickUrl() {
                    return clickUrl;
                }

                public void setClickUrl(String clickUrl) {
                    this.clickUrl = clickUrl;
                }
            }

            /**
             * Last of the five logo slots. Like the others, it stays null when its key is absent,
             * so getSdmgaLogo can return null even when logos itself is set.
             */
            public static class SdmgaLogo {
                @SerializedName("imageUrl")
                private String imageUrl;
                @SerializedName("clickUrl")
                private String clickUrl;

                public String getImageUrl() {
                    return imageUrl;
                }

                public void setImageUrl(String imageUrl) {
                    this.imageUrl = imageUrl;
                }

                public String getClickUrl() {
                    return clickUrl;
                }

                public void setClickUrl(String clickUrl) {
                    this.clickUrl = clickUrl;
                }
            }
        }
    }

    /**
     * One entry of the top-level info list, holding a title, a message, an image reference, a link
     * and its button label. Entries keep the order of the JSON array.
     */
    public static class InfoListItems {
        @SerializedName("infoTitle")
        private String infoTitle;
        @SerializedName("infoMsg")
        private String infoMsg;
        /**
         * Kept as the raw JSON string with no format check; nothing here decides how it is
         * resolved into an image.
         */
        @SerializedName("infoIcImg")
        private String infoIcImg;
        /**
         * infoUrl and infoButtonText are independent keys, so an entry may carry one without the
         * other.
         */
        @SerializedName("infoUrl")
        private String infoUrl;
        @SerializedName("infoButtonText")
        private String infoButtonText;

        public String getInfoTitle() {
            return infoTitle;
        }

        public void setInfoTitle(String infoTitle) {
            this.infoTitle = infoTitle;
        }

        public String getInfoMsg() {
            return infoMsg;
        }

        public void setInfoMsg(String infoMsg) {
            this.infoMsg = infoMsg;
        }

        public String getInfoIcImg() {
            return infoIcImg;
        }

        public void setInfoIcImg(String infoIcImg) {
            this.infoIcImg = infoIcImg;
        }

        public String getInfoUrl() {
            return infoUrl;
        }

        public void setInfoUrl(String infoUrl) {
            this.infoUrl = infoUrl;
        }

        public String getInfoButtonText() {
            return infoButtonText;
        }

        public void setInfoButtonText(String infoButtonText) {
            this.infoButtonText = infoButtonText;
        }
    }
}
