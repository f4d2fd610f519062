/*
 * Realm model built from the server's UserResponse. The constructor copies the profile, flattens
 * the photo and stats into plain fields, converts the subscription into a UserSubscription, and
 * derives the admin flag and the leaderboard row from the role id. The rest is accessors, a name
 * helper, and value equality over every stored field.
 */
package com.syvivan.app.data.db.model;

import com.syvivan.app.data.network.model.response.user.Stat;
import com.syvivan.app.data.network.model.response.user.UserResponse;

import java.util.Objects;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The signed-in user, stored locally (one row). Written in Java so that Kotlin callers can use both
 * the property forms (user.id, user.isCoach) and the accessor forms (user.getId(), user.isCoach()).
 */
public class User extends RealmObject {
    /**
     * Role ids 1 and 2 rank on the overall leaderboard, other roles in their group; role 1 is the
     * administrator, who needs no subscription.
     */
    public static final int ADMIN_ROLE_ID = 1;
    public static final int MANAGER_ROLE_ID = 2;

    /**
     * Primary key: Realm holds one row per id, so an update-style insert of a user with the same
     * id replaces that row.
     */
    @PrimaryKey
    private String id;
    private String email;
    private String firstName;
    private String lastName;
    private String gender;
    /**
     * yyyy-MM-dd, or null.
     */
    private String birthdate;
    /**
     * The avatar's storage path, or the path of a local file while an upload runs.
     */
    private String imageUrl;
    /**
     * Zero when the response has no stat block or the stat value is null.
     */
    private int completedSessionsCount;
    private int leaderboardPosition;
    /**
     * Holds the overall row for admins and managers and the group row for every other role.
     */
    private int leaderboardRow;
    /**
     * Boxed, so a missing role stays null. A null role counts as neither admin nor manager.
     */
    private Integer roleId;
    /**
     * Taken from the response as given, not derived from roleId.
     */
    private boolean isCoach;
    private boolean isAdmin;
    /**
     * Null when the response has no subscription.
     */
    private UserSubscription subscription;

    /**
     * Realm needs this public no-argument constructor.
     */
    public User() {
    }

    /**
     * Builds an unmanaged object, which becomes part of a Realm only once it is written to one.
     */
    public User(UserResponse response) {
        id = response.getId();
        email = response.getEmail();
        firstName = response.getFirstName();
        lastName = response.getLastName();
        gender = response.getGender();
        birthdate = response.getBirthdate();
        roleId = response.getRoleId();
        // photo_id is the media id; the avatar path is the photo's link.
        imageUrl = response.getPhoto() != null ? response.getPhoto().getLink() : null;
        Stat stat = response.getStat();
        if (stat != null) {
            completedSessionsCount = valueOf(stat.getCompletedSessions());
            leaderboardPosition = valueOf(stat.getPosition());
            // Role 1 or 2 takes stat.getRow_num(). Role 3 or a null role takes
            // stat.getGroup_row_num().
            leaderboardRow = isOverallRanking(roleId) ? valueOf(stat.getRow_num()) : valueOf(stat.getGroup_row_num());
        }
        isCoach = response.isCoach();
        // Comparing with ADMIN_ROLE_ID unboxes roleId, so the null check has to come first.
        isAdmin = roleId != null && roleId == ADMIN_ROLE_ID;
        // The nested subscription becomes its own Realm model, which is stored along with the user
        // when the user is copied into Realm.
        subscription = response.getSubscription() != null ? new UserSubscription(response.getSubscription()) : null;
    }

    /**
     * Maps a missing number to 0, which avoids a NullPointerException when unboxing into the int
     * fields.
     */
    private static int valueOf(Integer value) {
        return value != null ? value : 0;
    }

    private static boolean isOverallRanking(Integer roleId) {
        return roleId != null && (roleId == ADMIN_ROLE_ID || roleId == MANAGER_ROLE_ID);
    }

    /**
     * First and last name joined by a space; the parts that are missing are left out.
     */
    public String fullName() {
        StringBuilder name = new StringBuilder();
        for (String part : new String[]{firstName, lastName}) {
            // Blank parts are skipped and the kept parts trimmed: " Ann " and null give "Ann", and
            // two missing parts give an empty string.
            if (part != null && !part.trim().isEmpty()) {
                if (name.length() > 0) name.append(' ');
                name.append(part.trim());
            }
        }
        return name.toString();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getBirthdate() {
        return birthdate;
    }

    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getCompletedSessionsCount() {
        return completedSessionsCount;
    }

    public void setCompletedSessionsCount(int completedSessionsCount) {
        this.completedSessionsCount = completedSessionsCount;
    }

    public int getLeaderboardPosition() {
        return leaderboardPosition;
    }

    public void setLeaderboardPosition(int leaderboardPosition) {
        this.leaderboardPosition = leaderboardPosition;
    }

    public int getLeaderboardRow() {
        return leaderboardRow;
    }

    public void setLeaderboardRow(int leaderboardRow) {
        this.leaderboardRow = leaderboardRow;
    }

    public Integer getRoleId() {
        return roleId;
    }

    /**
     * Changing the role later does not recompute isAdmin or leaderboardRow, which only the
     * constructor derives.
     */
    public void setRoleId(Integer roleId) {
        this.roleId = roleId;
    }

    public boolean isCoach() {
        return isCoach;
    }

    public void setCoach(boolean coach) {
        isCoach = coach;
    }

    public boolean isAdmin() {
        return isAdmin;
    }

    public void setAdmin(boolean admin) {
        isAdmin = admin;
    }

    public UserSubscription getSubscription() {
        return subscription;
    }

    public void setSubscription(UserSubscription subscription) {
        this.subscription = subscription;
    }

    /**
     * Compares every stored field. The subscription part is decided by that object's own equals.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof User)) return false;
        User user = (User) other;
        return completedSessionsCount == user.completedSessionsCount
                && leaderboardPosition == user.leaderboardPosition
                && leaderboardRow == user.leaderboardRow
                && isCoach == user.isCoach
                && isAdmin == user.isAdmin
                && Objects.equals(id, user.id)
                && Objects.equals(email, user.email)
                && Objects.equals(firstName, user.firstName)
                && Objects.equals(lastName, user.lastName)
                && Objects.equals(gender, user.gender)
                && Objects.equals(birthdate, user.birthdate)
                && Objects.equals(imageUrl, user.imageUrl)
                && Objects.equals(roleId, user.roleId)
                && Objects.equals(subscription, user.subscription);
    }

    /**
     * Hashes the same fields that equals compares, so equal users always have equal hash codes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, email, firstName, lastName, gender, birthdate, imageUrl,
                completedSessionsCount, leaderboardPosition, leaderboardRow, roleId, isCoach, isAdmin,
                subscription);
    }
}
