/*
 * Gson target for the data part of the server list reply. total counts all servers across pages,
 * and ecsList holds the servers of the returned page as EcsBean entries. Gson fills the private
 * fields from JSON keys with the same names, and the presenter reads total to work out how many
 * pages exist.
 */
package com.ralrerel.hcssh.model.entity;

import androidx.annotation.NonNull;

import java.util.List;

import unnamed.ConsoleItem;

public class HCCloudServer implements ConsoleItem {
    /**
     * Total across all pages, not the size of ecsList; the presenter divides it by its page size
     * to count pages.
     */
    private int total;
    /**
     * Stays null when the reply has no ecsList key; the presenter checks for null before
     * appending.
     */
    private List<EcsBean> ecsList;

    public List<EcsBean> getEcsList() {
        return ecsList;
    }

    public int getTotal() {
        return total;
    }

    public void setEcsList(List<EcsBean> ecsList) {
        this.ecsList = ecsList;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    @NonNull
    @Override
    public String toString() {
        return "HCCloudServer{" +
                "total=" + total +
                ", ecsList=" + ecsList +
                '}';
    }

    /**
     * One server row; every field, including cpu and ram, is kept as the text found in the JSON.
     */
    public static class EcsBean implements ConsoleItem {
        private String name;
        private String privateIp;
        private String status;
        private String cpu;
        private String ram;
        private String publicIp;

        public String getCpu() {
            return cpu;
        }

        public String getName() {
            return name;
        }

        public String getPrivateIp() {
            return privateIp;
        }

        public String getPublicIp() {
            return publicIp;
        }

        public String getRam() {
            return ram;
        }

        public String getStatus() {
            return status;
        }

        public void setCpu(String cpu) {
            this.cpu = cpu;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPrivateIp(String privateIp) {
            this.privateIp = privateIp;
        }

        public void setPublicIp(String publicIp) {
            this.publicIp = publicIp;
        }

        public void setRam(String ram) {
            this.ram = ram;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
