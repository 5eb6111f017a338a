/*
 * Wraps an EventJSON for display. The constructor does all derivation once: it converts the raw
 * status string to an enum and formats the start and end dates from epoch seconds into cached
 * strings, using placeholders when a date is absent. Getters then return those cached strings or
 * read the wrapped JSON directly. The countdown text depends on the status: an upcoming event
 * shows the server's duration, and any other event shows its status label.
 */
package com.cybelio.aquazee.model;

import com.cybelio.aquazee.app.AppConstant;

import java.io.Serializable;

import org.joda.time.DateTime;

public class EventModel implements Serializable {
    private EventJSON eventJSON;
    private AppConstant.EVENT_STATUS status;
    private String startDate;
    private String dayStart;
    private String monthStart;
    private String endDate;

    public EventModel(EventJSON eventJSON) {
        this.eventJSON = eventJSON;
        // The enum set here is the only input to getCountDown and getStatusValue, so it must be
        // assigned before either is called.
        status = AppConstant.EVENT_STATUS.fromString(eventJSON.status);

        // dates come in seconds
        if (eventJSON.startDate > 0) {
            // Seconds times 1000 gives milliseconds, and the long multiply has room for it:
            // 1700000000 becomes 1700000000000. DateTime uses the default time zone, so the
            // formatted day can shift with the device's zone.
            DateTime dateTime = new DateTime(eventJSON.startDate * 1000);
            startDate = dateTime.toString("dd.MM.yyyy");
            dayStart = dateTime.toString("dd");
            // MMM yields the short month name in the default locale, and dd a two-digit day.
            monthStart = dateTime.toString("MMM");
        } else {
            // Zero or a negative value means no date, so placeholders keep every date getter
            // non-null.
            startDate = "--/--/----";
            dayStart = "--";
            monthStart = "--";
        }

        if (eventJSON.endDate > 0) {
            DateTime dateTime = new DateTime(eventJSON.endDate * 1000);
            endDate = dateTime.toString("dd.MM.yyyy");
        } else {
            endDate = "--/--/----";
        }
    }

    public String getName() {
        return eventJSON.name;
    }

    public String getAddress() {
        // info is a nested object; getAddress, getEmail, getPhone and getPrice all read through
        // it, so each one needs info to be present.
        return eventJSON.info.address;
    }

    public String getTime() {
        return eventJSON.time;
    }

    public String getShortDes() {
        return eventJSON.shortDes;
    }

    public String getImage() {
        return eventJSON.thumbnail;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getEmail() {
        return eventJSON.info.email;
    }

    public int getID() {
        return eventJSON.id;
    }

    public String getPhone() {
        return eventJSON.info.phone;
    }

    public String getPrice() {
        return eventJSON.info.price;
    }

    public String getScheduleUrl() {
        return eventJSON.schedule;
    }

    public String getUrlDescription() {
        return eventJSON.description;
    }

    public String getLinkTo() {
        return eventJSON.linkTo;
    }

    public String getCountDown() {
        // Only UPCOMING returns the server's duration text; CLOSE, GOING_ON and any other status
        // fall through to the label from getStatusValue.
        if (status == AppConstant.EVENT_STATUS.UPCOMING)
            return eventJSON.duration;
        else
            return getStatusValue();
    }

    public String getStatusValue() {
        // A status with no case below keeps the label Unknown.
        String value = "Unknown";
        switch (status) {
            case UPCOMING:
                value = "Upcoming";
                break;
            case CLOSE:
                value = "Close";
                break;
            case GOING_ON:
                value = "Going On";
                break;
        }

        return value;
    }

    public AppConstant.EVENT_STATUS getStatus() {
        return status;
    }

    public String getDayStart() {
        return dayStart;
    }

    public String getMonthStart() {
        return monthStart;
    }
}
