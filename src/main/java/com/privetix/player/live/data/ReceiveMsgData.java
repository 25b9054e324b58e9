/*
 * Carries one custom room message as a mutable bean whose filled fields depend on type. Only type,
 * status, groupNumber, teacher, nickName, text, time, groupArry, roomId and toUser have setters,
 * so code building a message can fill just these; the file, timer and question fields have only
 * getters and are read back from a received message.
 */
package com.privetix.player.live.data;

import com.privetix.factory.data.live.FileData;
import com.privetix.factory.data.live.GroupData;

import java.util.List;

/**
 * A custom message of the live room (JSON), sent in the class group or between teacher and
 * student. type says what it is (see MessageHelp); the other fields are filled as the type needs.
 */
public class ReceiveMsgData {
    private int type;
    private int status;
    /**
     * Defaults to -1 so a message without a group number is told apart from group 0; the other int
     * fields default to 0 when absent.
     */
    private int groupNumber = -1;
    private String teacher;
    private String nickName;
    private String text;
    private long time;
    private List<GroupData> groupArry;
    /**
     * roomId and toUser have setters but no getters here, so they are only written when a message
     * is built.
     */
    private String roomId;
    // 连麦/视频：对方 id
    private String toUser;
    // 文件
    private FileData file;
    private String fileId;
    // 计时
    private String commId;
    private int recordId;
    // 题目：questionType 1 单选 2 多选
    private String questionId;
    /**
     * LiveQuestionFragment treats every value other than 1 as multiple choice.
     */
    private int questionType;
    private List<String> options;
    /**
     * The right answer as option sorts joined without separator, e.g. "AC"; LiveQuestionFragment
     * marks each option whose sort this string contains.
     */
    private String answer;
    private List<AnswerData> answers;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getGroupNumber() {
        return groupNumber;
    }

    public void setGroupNumber(int groupNumber) {
        this.groupNumber = groupNumber;
    }

    public String getTeacher() {
        return teacher;
    }

    public void setTeacher(String teacher) {
        this.teacher = teacher;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public List<GroupData> getGroupArry() {
        return groupArry;
    }

    public void setGroupArry(List<GroupData> groupArry) {
        this.groupArry = groupArry;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setToUser(String toUser) {
        this.toUser = toUser;
    }

    public FileData getFile() {
        return file;
    }

    public String getFileId() {
        return fileId;
    }

    public String getCommId() {
        return commId;
    }

    public int getRecordId() {
        return recordId;
    }

    public String getQuestionId() {
        return questionId;
    }

    public int getQuestionType() {
        return questionType;
    }

    public List<String> getOptions() {
        return options;
    }

    public String getAnswer() {
        return answer;
    }

    public List<AnswerData> getAnswers() {
        return answers;
    }
}
