/*
 * Carries nine int counters for one console summary, covering alarms, alarm histories, a secure
 * score, vulns, threat statistics, renewals, pay orders and work orders. Each counter has its own
 * getter and setter with no link between them. toString prints all nine in declaration order.
 */
package com.ralrerel.hcconsole.datamodel;

import unnamed.ConsoleItem;

public class HCResNumber implements ConsoleItem {
    /**
     * All counters default to 0, so an unset value cannot be told apart from a real zero.
     */
    private int totalAlarmedAlarmNumber;
    private int totalInsuffAlarmNumber;
    private int alarmHistories;
    /**
     * secureScore is also an int, so any fractional value has to be rounded before setSecureScore.
     */
    private int secureScore;
    private int vulns;
    private int threatStatistics;
    private int renewal;
    private int payOrder;
    private int workOrder;

    public int getAlarmHistories() {
        return alarmHistories;
    }

    public int getPayOrder() {
        return payOrder;
    }

    public int getRenewal() {
        return renewal;
    }

    public int getSecureScore() {
        return secureScore;
    }

    public int getThreatStatistics() {
        return threatStatistics;
    }

    public int getTotalAlarmedAlarmNumber() {
        return totalAlarmedAlarmNumber;
    }

    public int getTotalInsuffAlarmNumber() {
        return totalInsuffAlarmNumber;
    }

    public int getVulns() {
        return vulns;
    }

    public int getWorkOrder() {
        return workOrder;
    }

    public void setAlarmHistories(int alarmHistories) {
        this.alarmHistories = alarmHistories;
    }

    public void setPayOrder(int payOrder) {
        this.payOrder = payOrder;
    }

    public void setRenewal(int renewal) {
        this.renewal = renewal;
    }

    public void setSecureScore(int secureScore) {
        this.secureScore = secureScore;
    }

    public void setThreatStatistics(int threatStatistics) {
        this.threatStatistics = threatStatistics;
    }

    /**
     * Setters accept any int, negatives included, without checks.
     */
    public void setTotalAlarmedAlarmNumber(int totalAlarmedAlarmNumber) {
        this.totalAlarmedAlarmNumber = totalAlarmedAlarmNumber;
    }

    public void setTotalInsuffAlarmNumber(int totalInsuffAlarmNumber) {
        this.totalInsuffAlarmNumber = totalInsuffAlarmNumber;
    }

    public void setVulns(int vulns) {
        this.vulns = vulns;
    }

    public void setWorkOrder(int workOrder) {
        this.workOrder = workOrder;
    }

    @Override
    public String toString() {
        // For example, with vulns set to 4 and the rest untouched, the output reads
        // HCResNumber{totalAlarmedAlarmNumber=0, ..., vulns=4, ...}. A new field must be added
        // here by hand to appear in the output.
        return "HCResNumber{" +
                "totalAlarmedAlarmNumber=" + totalAlarmedAlarmNumber +
                ", totalInsuffAlarmNumber=" + totalInsuffAlarmNumber +
                ", alarmHistories=" + alarmHistories +
                ", secureScore=" + secureScore +
                ", vulns=" + vulns +
                ", threatStatistics=" + threatStatistics +
                ", renewal=" + renewal +
                ", payOrder=" + payOrder +
                ", workOrder=" + workOrder +
                '}';
    }
}
